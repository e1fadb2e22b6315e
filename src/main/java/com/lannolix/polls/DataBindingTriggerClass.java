/*
 * An empty public class that declares no members.
 */
package com.lannolix.polls;

public class DataBindingTriggerClass {
}
