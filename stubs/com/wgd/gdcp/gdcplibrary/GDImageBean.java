// Stand-in for the GDCP image-compression library (com.wgd.gdcp.gdcplibrary), written for this
// project: only the members the app calls. One image in a compression batch.
package com.wgd.gdcp.gdcplibrary;

public class GDImageBean {
    private final GDConfig mGDConfig;

    public GDImageBean(GDConfig mGDConfig) {
        this.mGDConfig = mGDConfig;
    }

    public GDConfig getmGDConfig() {
        return mGDConfig;
    }
}
