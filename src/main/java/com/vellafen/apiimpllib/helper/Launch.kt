package com.vellafen.apiimpllib.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ScopeOwner

/** Runs block in owner's scope, on the main thread. */
fun launch(owner: ScopeOwner, block: suspend CoroutineScope.() -> Unit) = owner.scope.launch(block = block)
