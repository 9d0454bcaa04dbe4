package com.zenmera.lib.net

data class ConversionText(val result: String)
