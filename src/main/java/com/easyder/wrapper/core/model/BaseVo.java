/*
 * Serializable, so every value object can travel as an Intent extra.
 */
package com.easyder.wrapper.core.model;

import java.io.Serializable;

public class BaseVo implements Serializable {
}
