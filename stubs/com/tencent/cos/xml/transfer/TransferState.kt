/*
 * Stand-in for the Tencent COS Android SDK's TransferState (com.qcloud.cos:cos-android, not on
 * Maven Central): the states a stand-in upload reports.
 */
package com.tencent.cos.xml.transfer

enum class TransferState { IN_PROGRESS, COMPLETED, FAILED }
