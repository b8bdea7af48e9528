/*
 * Starts one shell process per call and writes each command, then exit, into its standard input.
 * It reads all output before waiting for the exit code. The process is always destroyed
 * afterwards. Any exception becomes a CommandResult with code -1 and the exception's message.
 */
package core;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Runs shell commands in sh (or su for root) and collects the exit code and output. */
public final class ShellUtils {
    /** The exit code (-1 when the shell could not run), standard output and error output of a run. */
    public static final class CommandResult {
        public final int exitCode;
        public final String outputText;
        public final String errorMessage;

        public CommandResult(int exitCode, String outputText, String errorMessage) {
            this.exitCode = exitCode;
            this.outputText = outputText;
            this.errorMessage = errorMessage;
        }
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommands(new String[]{command}, isRoot, true);
    }

    public static CommandResult execCommands(String[] commands, boolean isRoot, boolean readOutput) {
        Process process = null;
        try {
            // isRoot picks su instead of sh; if that binary cannot be started, exec throws and the
            // result is -1.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream input = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    // Null entries are skipped, and each command is encoded with the platform
                    // default charset.
                    input.write(command.getBytes());
                    input.writeBytes("\n");
                }
            }
            // Sending exit makes the shell end after the last command, so both streams reach end
            // of file and waitFor can return.
            input.writeBytes("exit\n");
            input.flush();
            // Output is read before waitFor. With readOutput false, both texts stay null and only
            // the exit code is collected.
            String output = readOutput ? read(process.getInputStream()) : null;
            String error = readOutput ? read(process.getErrorStream()) : null;
            return new CommandResult(process.waitFor(), output, error);
        } catch (Exception e) {
            return new CommandResult(-1, null, e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** Like execCommands, but a failure of any kind only gives exit code -1. */
    public static CommandResult execCommandsSilently(String[] commands, boolean isRoot, boolean readOutput) {
        try {
            return execCommands(commands, isRoot, readOutput);
        } catch (RuntimeException e) {
            return new CommandResult(-1, null, null);
        }
    }

    public static String read(InputStream stream) throws java.io.IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are joined with '\n', so a trailing newline is dropped and empty output gives
            // an empty string.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
        return text.toString();
    }
}
