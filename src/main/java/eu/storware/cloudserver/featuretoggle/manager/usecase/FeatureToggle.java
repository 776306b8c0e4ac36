package eu.storware.cloudserver.featuretoggle.manager.usecase;

/**
 * A named switch and whether it is on.
 */
public class FeatureToggle {

    public String name;

    public boolean enabled;

    public FeatureToggle(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
