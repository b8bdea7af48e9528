/*
 * Gives every FileLocker built for the same lock-file path one shared in-process lock, next to an
 * optional file channel. release closes the channel and then unlocks.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A file locking class, that uses a {@link Lock} instance from a shared cache keyed by the
 * lock file's path.
 */
public class FileLocker {

  public static final Map<String, Lock> LOCKS = new HashMap<String, Lock>();

  public final File lockFile;

  public final Lock threadLock;

  public FileChannel channel;

  public final boolean shared;

  public FileLocker(String lockName, File lockFileDirectory, boolean shared) {
    this.lockFile = new File(lockFileDirectory, StringUtil.addSuffix(lockName, ".lck"));
    String filePath = lockFile.getAbsolutePath();
    // The lookup and insert run under the map's monitor, so two threads that build lockers for one
    // path get the same lock object.
    synchronized (LOCKS) {
      Lock threadLock = LOCKS.get(filePath);
      if (threadLock == null) {
        threadLock = new ReentrantLock();
        LOCKS.put(filePath, threadLock);
      }
      this.threadLock = threadLock;
    }
    this.shared = shared;
  }

  public void release() {
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException e) {
      }
    }
    // ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds the
    // lock, so release must run on the thread that locked it.
    threadLock.unlock();
  }
}
