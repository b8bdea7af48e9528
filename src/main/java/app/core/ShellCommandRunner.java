/*
 * Runs a command made of a fixed decoded prefix followed by the caller's argument. It returns the
 * first line the command prints, or null on an I/O failure. The static block calls the decoder
 * several times when the class loads.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellCommandRunner {
   public static final String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static String runCommand(String argument) {
      BufferedReader reader = null;
      try {
         // exec with a single string splits it on whitespace, so the argument becomes one or more
         // separate tokens and is not parsed by a shell.
         Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + argument);
         // Only standard output is read, through a 1024-character buffer.
         reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
         // Returns only the first line, or null if the command printed nothing.
         String line = reader.readLine();
         reader.close();
         return line;
      } catch (IOException e) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         return null;
      } finally {
         // Covers the path where readLine throws before the explicit close; errors from this close
         // are ignored.
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
            }
         }
      }
   }
}
