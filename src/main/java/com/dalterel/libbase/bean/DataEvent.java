/*
 * MessageEvent type with no fields; receivers can only tell it apart by its class.
 */
package com.dalterel.libbase.bean;

public class DataEvent implements MessageEvent {
}
