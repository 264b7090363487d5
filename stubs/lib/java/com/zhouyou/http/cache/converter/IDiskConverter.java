// Stand-in for RxEasyHttp's IDiskConverter (not served by the registry): the type of the cache
// converter EasyHttp.setCacheDiskConverter takes. No request of the app sets a cache mode, so
// nothing is ever cached and the converter is only kept as configuration.
package com.zhouyou.http.cache.converter;

/**
 * No load or writer methods here.
 */
public interface IDiskConverter {
}
