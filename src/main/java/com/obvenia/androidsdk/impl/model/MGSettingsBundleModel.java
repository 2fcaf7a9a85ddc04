package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.impl.xml.MGModelLoader;

/**
 * A model for storing simple properties. Disk persistence is already built in.
 */
public class MGSettingsBundleModel extends MGSettingsModel {


    /**
     * Stays false during loading so that reading the file does not trigger a save for each value.
     */
    private boolean needSave = false;

    /**
     * Initializes the settings bundle model - reads the settings from
     * the disk and enables saving on changes afterwards.
     *
     * @return This model for nice chaining.
     */
    public MGSettingsBundleModel initAndLoad() {
        this.init();

        // Loading runs before saving is enabled, so values set while reading are not written back.
        this.load();

        this.setNeedSave(true);

        return this;
    }

    /**
     * An subclass hook to return the base filename of the settings file.
     * <p>
     * Default implementation returns the simple class name.
     *
     * @return The filename of the settings - if multiple are present return the base filename.
     */
    protected String getBundleName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Will return the filename with the filename for xml storing
     * inside the standard resources folder.
     */
    protected String getDataBaseFileName() {
        String path = MGSdkUtility.getResourceFolder();
        return path + this.getBundleName() + ".xml";
    }


    @Override
    public Boolean load() {

        String fileName = this.getDataBaseFileName();
        MGLogger.getLogger(this.getClass().getSimpleName()).log(MGLogger.LogType.DEBUG, "Load from: " + fileName);

        MGModelLoader modelLoader = new MGModelLoader();
        // The result of loading is ignored; load always returns true, even for a missing file.
        modelLoader.load(fileName, this).isEmpty();

        return true;

    }

    public void save() {

        MGLogger.getLogger(this.getClass().getSimpleName()).log(MGLogger.LogType.DEBUG, "Save to: " + this.getDataBaseFileName());

        // Writes the whole model again on each call.
        this.writeToFile(this.getDataBaseFileName(), "UserPreferences");

    }

    @Override
    public void addSubComponent(Object component, Object subModelKey) {
        // Each change is saved at once, so a batch of N changes writes the file N times.
        super.addSubComponent(component, subModelKey);
        if (this.isNeedSave()) {
            this.save();
        }
    }

    @Override
    public boolean setSubBasicValueFromDescription(String description, Object subModelKey) {
        boolean codeResult = super.setSubBasicValueFromDescription(description, subModelKey);
        // Only updates of existing sub models save here; new keys are saved by addSubComponent.
        if (codeResult && this.isNeedSave()) {
            this.save();
        }
        return codeResult;
    }

    public void setNeedSave(boolean needSave) {
        this.needSave = needSave;
    }

    public boolean isNeedSave() {
        return this.needSave;
    }
}
