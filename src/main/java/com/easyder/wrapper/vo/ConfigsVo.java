/*
 * Settings parsed with Gson from configs.json or from the stored JSON.
 */
package com.easyder.wrapper.vo;

import com.easyder.wrapper.core.model.BaseVo;

public class ConfigsVo extends BaseVo {
    public String ad_app_start_key;
    public String app_link_url;
    public String app_theme_color;
}
