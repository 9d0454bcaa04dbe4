package com.pelsanex.im.utils

/**
 * Invokes [action] for consecutive chunks of at most [blockSize] elements.
 * Full-size chunks reuse the same buffer array between calls.
 */
fun LongArray.forEachBlock(blockSize: Int, action: (LongArray) -> Unit) {
    // An array no larger than one block is passed whole, without copying.
    if (size <= blockSize) {
        action(this)
        return
    }
    var result = LongArray(blockSize)
    var offset = 0
    while (true) {
        val nextOffset = offset + blockSize
        if (nextOffset <= size) {
            // Full chunks overwrite the shared buffer, so a caller keeping a chunk sees it change
            // on the next call.
            System.arraycopy(this, offset, result, 0, result.size)
            action(result)
            offset = nextOffset
        } else {
            // The short tail gets its own array sized to the remainder, e.g. 10 elements in blocks
            // of 4 end with 2.
            result = LongArray(size - offset)
            System.arraycopy(this, offset, result, 0, result.size)
            action(result)
            break
        }

        if (offset >= size)
            break
    }
}
