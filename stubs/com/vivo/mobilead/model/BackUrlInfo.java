/* Stand-in for the vivo ad SDK (no registry serves it; ads are not rebuilt). */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String url;
    public final String btnName;

    public BackUrlInfo(String url, String btnName) {
        this.url = url;
        this.btnName = btnName;
    }
}
