/*
 * A file-private function object that yields StorageService.getInstance() whenever it is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.StorageService

private object KvStorageProvider : () -> StorageService {
    override fun invoke() = StorageService.getInstance()
}
