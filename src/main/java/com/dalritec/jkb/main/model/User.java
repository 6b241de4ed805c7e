package com.dalritec.jkb.main.model;

import androidx.databinding.BaseObservable;

/**
 * The "user" variable of activity_main's binding, which observes it as a field. No view reads any
 * of its properties.
 */
public class User extends BaseObservable {
}
