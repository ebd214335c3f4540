/*
 * Holds a name and url pair for an uploaded file.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class FileUploadType implements Serializable {

    public String name;
    public String url;
}
