/*
 * Stores a UnitDetails value as Gson JSON text in a single column.
 */
package com.alnotro.yottopartner.dbmodels.typeconverters

import com.google.gson.reflect.TypeToken
import com.alnotro.yottopartner.models.unit.UnitDetails

class UnitsDetailsConverter: BaseTypeConverter<UnitDetails>(object : TypeToken<UnitDetails>() {}.type)
