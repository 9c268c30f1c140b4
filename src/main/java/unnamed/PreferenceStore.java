/*
 * Declares a key-value store with typed get overloads, each taking a defValue argument. put,
 * remove and clear return a PreferenceStore, which allows chained calls. commit returns a boolean,
 * while apply returns nothing.
 */
package unnamed;

public interface PreferenceStore {

    String get(String key, String defValue);

    int get(String key, int defValue);

    boolean get(String key, boolean defValue);

    float get(String key, float defValue);

    long get(String key, long defValue);

    boolean contains(String key);

    PreferenceStore put(String key, String value);

    PreferenceStore put(String key, int value);

    PreferenceStore put(String key, boolean value);

    PreferenceStore put(String key, float value);

    PreferenceStore put(String key, long value);

    PreferenceStore remove(String key);

    PreferenceStore clear();

    boolean commit();

    void apply();
}
