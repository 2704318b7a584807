package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

/** Stand-in for AutoConfig's Config: the config file's name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
