/*
 * One form file: names, path, a MIME type that defaults to application/octet-stream, isZIP and
 * isByte flags that both start false, and optional bytes.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class FormFileEntity  implements Serializable {
    public String fileName;
    public String mName;
    public String filePath;
    public String type = "application/octet-stream";
    public boolean isZIP = false;
    public boolean isByte = false;
    public byte[] data;
}
