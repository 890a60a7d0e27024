package com.didi.sdk.keyreport.unity.fromserver;

/** A road event's votes, as keyreport.api.VoteDetailService#fetchVoteDetail answers. */
public class EventVoteDetail {
}
