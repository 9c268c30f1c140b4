/*
 * Holds a package name, a version code and a feature list given at construction, and offers
 * getters but no setters.
 */
package unnamed;

import com.coloros.ocs.base.common.Feature;

import java.util.List;

public class ModuleInfo {
    private List<Feature> features;
    private String packageName;
    private int versionCode;

    public ModuleInfo(String packageName, int versionCode, List<Feature> features) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.features = features;
    }

    /**
     * Returns the very list passed to the constructor, so changes made through either reference
     * are shared.
     */
    public List<Feature> getList() {
        return this.features;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getVersionCode() {
        return this.versionCode;
    }
}
