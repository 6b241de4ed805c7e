/*
 * Reply type with no fields of its own; only BaseModel's behaviour applies.
 */
package com.dalritec.jkb.main.model;

public class AdConfigResult extends BaseModel {
}
