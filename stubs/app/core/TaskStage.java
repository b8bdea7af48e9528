package app.core;

// Stand-in for a Mobile Ads SDK internal: the stages an ad request task reports.
public enum TaskStage {
    PRE_PROCESS,
    PREPARE_HTTP_REQUEST,
    PROXY,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
