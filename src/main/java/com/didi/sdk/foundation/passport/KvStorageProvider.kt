package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.KvStorage

/**
 * Function-typed object; storage is fetched through getInstance on every invocation, never stored.
 */
private object KvStorageProvider : () -> KvStorage {
    override fun invoke() = KvStorage.getInstance()
}
