package com.cynemex.ai44.database.entity

import java.io.Serializable

/** Passed to CreationActivity as "EXTRA_DATA", which nothing reads; holds no values yet. */
class CreationListInfo : Serializable
