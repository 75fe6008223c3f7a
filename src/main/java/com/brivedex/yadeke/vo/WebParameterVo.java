/*
 * Title and address handed to WebViewActivity through an Intent extra.
 */
package com.brivedex.yadeke.vo;

import com.easyder.wrapper.core.model.BaseVo;

public class WebParameterVo extends BaseVo {
    public String title;
    public String loadUrl;
}
