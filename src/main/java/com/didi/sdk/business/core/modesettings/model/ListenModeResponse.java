package com.didi.sdk.business.core.modesettings.model;

/** The listen-mode settings page's server answer, handed to each listenmode.ListenModeView. */
public class ListenModeResponse {
}
