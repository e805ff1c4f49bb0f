/*
 * Declares an abstract subclass of AdapterBase that adds no members.
 */
package com.chuanglan.shanyan_sdk

abstract class AbstractAdapterBase :AdapterBase()
