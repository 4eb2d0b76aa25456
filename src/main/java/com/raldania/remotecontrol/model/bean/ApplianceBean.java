/*
 * Carries an appliance's name, place name and icon int. Values are set only through the
 * constructor, because there are no setters.
 */
package com.raldania.remotecontrol.model.bean;

public class ApplianceBean {

    private int icon;
    private String name;

    private String placeName;

    public ApplianceBean(){}

    public ApplianceBean(String name, String placeName, int icon) {
        this.name = name;
        this.placeName = placeName;
        this.icon = icon;
    }

    public String getName() {
        // A null name becomes "", so the no-argument constructor's null fields still give callers
        // a string they can show without a null check.
        return name == null ? "" : name;
    }

    public String getPlaceName() {
        return placeName == null ? "" : placeName;
    }

    public int getIcon() {
        return icon;
    }
}
