/*
 * Single-method contract: shouldBackup returns true or false for a given File.
 */
package unnamed;

import java.io.File;

public interface BackupPolicy {
  boolean shouldBackup(File file);
}
