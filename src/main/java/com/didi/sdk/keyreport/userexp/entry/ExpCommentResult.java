package com.didi.sdk.keyreport.userexp.entry;

/** The answer of keyreport.api.ExpCommentService#fetchCommentResult. */
public class ExpCommentResult {
}
