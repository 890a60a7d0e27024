/*
 * Defines a source-retained annotation for ints that hold error codes, and keeps the codes and
 * their Chinese prompt texts in its companion.
 */
package errorcode

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class ErrorCodeAnnotation {
    companion object ErrorCode2 {
        const val NO_LOCATION = 1
        const val HTTP_ERROR = 2
        const val BIZ_ERROR = 3

        // 返回错误码对应的提示文案
        fun messageFor(@ErrorCodeAnnotation errno: Int): String {
            // Any code other than 1, 2 or 3, including 0 or a negative value, gets the generic
            // other-error text.
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }
}
