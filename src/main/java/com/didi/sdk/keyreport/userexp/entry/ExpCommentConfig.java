package com.didi.sdk.keyreport.userexp.entry;

/** The road-report comment settings that keyreport.api.ExpCommentService#fetchCommentConfig answers. */
public class ExpCommentConfig {
}
