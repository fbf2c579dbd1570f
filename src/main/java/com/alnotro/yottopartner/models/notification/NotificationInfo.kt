/*
 * Pairs a title with a subtitle as two plain mutable strings.
 */
package com.alnotro.yottopartner.models.notification

data class NotificationInfo(var title: String,
                            var subTitle :String)
