/*
 * Declares ProgressDialog as a class with no members.
 */
package com.alnotro.yottopartner.uis.dialog

class ProgressDialog
