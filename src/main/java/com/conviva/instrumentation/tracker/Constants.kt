package com.conviva.instrumentation.tracker

object Constants {
    const val PATH_CTP = "/ctp"
    const val PATH_WSG = "/wsg"
    /**
     * Decimal kilobytes. With integer division, 2500 bytes / 1000 = 2.
     */
    const val BYTES_TO_KB_DIVISOR = 1000
    const val TRAFFIC_STATS_TAG = 4096

    // conditional collection keys
    const val CONDITIONAL_COLLECTION_TARGET_HOST = "host"
    /**
     * Short keys read from conditional collection JSON. They must match the configuration's
     * spelling exactly, including case.
     */
    const val CONDITIONAL_COLLECTION_TARGET_PATH = "path"
    const val CONDITIONAL_COLLECTION_TARGET_SCHEME = "sch"
    const val CONDITIONAL_COLLECTION_RESPONSE_STATUS_CODE = "rsc"
    const val CONDITIONAL_COLLECTION_RESPONSE_DURATION = "dur"
    const val CONDITIONAL_COLLECTION_OPTIONAL = "opt"
    const val CONDITIONAL_COLLECTION_REQUIRED = "req"
    const val CONDITIONAL_COLLECTION_COND = "cond"
    const val CONDITIONAL_COLLECTION_TYPE = "type"
    const val CONDITIONAL_COLLECTION_KEY = "key"
    const val CONDITIONAL_COLLECTION_OPERATION = "op"
    const val CONDITIONAL_COLLECTION_VALUE = "val"
    const val CONDITIONAL_COLLECTION_AND = "and"
    const val CONDITIONAL_COLLECTION_OR = "or"
    /**
     * "equal" and "==" are two separate strings, so code comparing an operation against one will
     * not match the other.
     */
    const val CONDITIONAL_COLLECTION_EQUAL = "equal"
    const val CONDITIONAL_COLLECTION_EQUALS = "=="
    const val CONDITIONAL_COLLECTION_LESS_THAN = "<"
    const val CONDITIONAL_COLLECTION_LESS_THAN_OR_EQUAL = "<="
    const val CONDITIONAL_COLLECTION_GREATER_THAN = ">"
    const val CONDITIONAL_COLLECTION_GREATER_THAN_OR_EQUAL = ">="
    const val CONDITIONAL_COLLECTION_NOT_EQUALS = "!="
    const val CONDITIONAL_COLLECTION_STARTS_WITH = "sw"
    const val CONDITIONAL_COLLECTION_ENDS_WITH = "ew"
    /**
     * The separator line is followed by a remote config key, not an operator.
     */
    const val CONDITIONAL_COLLECTION_PARAM_CONTAINS = "contains"


    // Remote Config keys we get from server
    const val REMOTE_CONFIG_NETWORK_REQUEST_CONDITIONS = "conditions"

    // Property keys
    const val TARGET_URL = "targetUrl"
    const val DURATION = "duration"
    const val METHOD = "method"
    const val REQUEST_BODY = "rqb"
    const val RESPONSE_BODY = "rsb"
    const val QUERY_PARAMETERS = "rqq"
    const val REQUEST_HEADERS = "rqh"
    const val RESPONSE_HEADERS = "rsh"
    const val REQUEST_SIZE = "requestSize"
    const val RESPONSE_SIZE = "responseSize"
    const val CONTENT_TYPE = "contentType"
    const val REQUEST_TIME_STAMP = "requestTimestamp"
    const val RESPONSE_TIME_STAMP = "responseTimestamp"
    const val RESPONSE_STATUS_CODE = "responseStatusCode"
    const val RESPONSE_STATUS_TEXT = "responseStatusText"
    /**
     * Numeric size limit, distinct from the key string MAX_SIZE_TO_PARSE.
     */
    const val MAX_BODY_SIZE_TO_PARSE = 10000

    // keys to set the type of network traffic
    const val JSON = "json"
    /**
     * This is a full MIME type, while JSON is a bare word. They cannot be compared
     * interchangeably.
     */
    const val TEXT_PLAIN = "text/plain"

    // key for network request traceparent status
    const val TRACEPARENT_HEADER_ID = "traceparentId"
    const val MAX_QUERY_PARAMS_LENGTH = 10000

    // key for whether traceparent is enabled
    const val TRACEPARENT_ENABLED = "isTraceparentEnabled"

    // key for whether RQB collection is enabled
    const val RQB_COLLECTION_ENABLED = "isRQBCollectionEnabled"

    // this is the key for the traceparent header key in request header
    const val TRACEPARENT_HEADER = "traceparent"

    // key for response content type in request header
    const val CONTENT_TYPE_HEADER = "content-type"

    /**
     * These are key names, not the numeric limits themselves.
     */
    const val MAX_SIZE_TO_PARSE = "maxBodySizeToParse"
    const val MAX_QUERY_PARAMETERS_LENGTH = "maxQueryLength"

    // key for whether RSB collection is enabled
    const val RSB_COLLECTION_ENABLED = "isRSBCollectionEnabled"

    // Element Properties object keys
    const val VIEW_NAME = "elementName"
    const val VIEW_ID = "elementId"
    const val VIEW_TYPE = "elementType"
    const val VIEW_TEXT = "elementText"
    const val VIEW_VALUE = "elementValue"
    const val VIEW_CLASSES = "elementClasses"
}
