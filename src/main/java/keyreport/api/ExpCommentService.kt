/*
 * Declares two RPC operations that each take a string-keyed parameter map and deliver an
 * ExpCommentConfig or an ExpCommentResult through an RpcService callback rather than a return
 * value.
 */
package keyreport.api

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface ExpCommentService {

    fun fetchCommentConfig(params : HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

    fun fetchCommentResult(params : HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

}
