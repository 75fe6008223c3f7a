/*
 * User data read with Gson from the stored "member" JSON.
 */
package com.brivedex.yadeke.vo;

import com.easyder.wrapper.core.model.BaseVo;

public class MemberVo extends BaseVo {
    public String user_id;
}
