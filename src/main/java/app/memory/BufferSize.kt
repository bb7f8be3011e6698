package app.memory

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Supplies the default buffer size of 32 MiB. */
class BufferSize(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    companion object {
        @JvmField
        val DEFAULT = BufferSize(0)
    }

    /**
     * 32 * 1024 * 1024 = 33,554,432 bytes, boxed as Int.
     */
    override fun invoke(): Any = 32 * 1024 * 1024
}
