// Stand-in for RxEasyHttp's SerializableDiskConverter (not served by the registry): the converter
// HttpConfig hands to EasyHttp.setCacheDiskConverter (see IDiskConverter: no cache is used).
package com.zhouyou.http.cache.converter;

/**
 * Serializes nothing, unlike the library's.
 */
public class SerializableDiskConverter implements IDiskConverter {
}
