/*
 * One fetch takes a string-keyed parameter map and delivers an EventVoteDetail through an
 * RpcService callback.
 */
package keyreport.api

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface VoteDetailService {


    fun fetchVoteDetail(params : HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)

}
