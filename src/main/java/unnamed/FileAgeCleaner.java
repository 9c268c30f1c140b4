/*
 * Marks a file for cleaning once its age since last modification is strictly greater than the
 * configured maximum, in milliseconds.
 */
package unnamed;

import java.io.File;

public class FileAgeCleaner implements CleanFilter {
  private long           maxAgeMillis;

  public FileAgeCleaner(long maxAgeMillis) {
    this.maxAgeMillis = maxAgeMillis;
  }

  @Override
  public boolean shouldClean(File file) {
    // For example, with a maximum of 60000, a file modified 60001 ms ago returns true. A missing
    // file reports lastModified 0, so its age is the whole current time.
    return (System.currentTimeMillis() - file.lastModified()) > maxAgeMillis;
  }
}
