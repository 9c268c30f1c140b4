package unnamed;

import android.content.Intent;

/**
 * An {@link ObjectFormatter} for {@link Intent}s.
 */
public class IntentFormatter implements ObjectFormatter<Intent> {

  /**
   * The output is exactly what IntentUtils.intentToString returns for the intent.
   */
  @Override
  public String format(Intent object) {
    return IntentUtils.intentToString(object);
  }
}
