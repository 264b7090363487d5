/*
 * Marker interface with no methods that bounds the view type presenters accept.
 */
package com.dalterel.libbase.mvp;

public interface BaseView {
}
