/* Stand-in for the vivo ad SDK (no registry serves it; ads are not rebuilt). */
package com.vivo.mobilead.model;

/** The link back to the app after an ad's landing page; the placeholder ads open no page, so it is set aside. */
public class BackUrlInfo {
    public BackUrlInfo(String url, String btnName) {
    }
}
