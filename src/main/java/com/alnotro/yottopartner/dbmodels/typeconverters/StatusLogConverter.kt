/*
 * JSON converter for status log lists; the TypeToken keeps OrderStatusLog as element type.
 */
package com.alnotro.yottopartner.dbmodels.typeconverters

import com.google.gson.reflect.TypeToken
import com.alnotro.yottopartner.models.order.OrderStatusLog

class StatusLogConverter: BaseTypeConverter<MutableList<OrderStatusLog>>(object : TypeToken<MutableList<OrderStatusLog>>() {}.type)
