/*
 * Pairs optional data, null by default, with a RequestTypeOnUI state.
 */
package com.alnotro.yottopartner.models

import com.alnotro.yottopartner.constants.RequestTypeOnUI

data class UiInfo<T>(var data: T?=null,var state:RequestTypeOnUI)
