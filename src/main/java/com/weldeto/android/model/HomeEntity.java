/*
 * Home payload whose data field lists HomeModuleEntity modules.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable{

    public List<HomeModuleEntity> data;
}
