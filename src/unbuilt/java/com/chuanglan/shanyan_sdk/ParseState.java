package com.chuanglan.shanyan_sdk;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Encoding state up to a given input position: the current mode, the length of a pending
 * byte run and the number of bits spent so far.
 */
public final class ParseState {

    /** Empty state. */
    public static final ParseState EMPTY = new ParseState(BytePipeline.ROOT, 0, 0, 0);

    /**
     * Last node written so far; encode() walks back from it through getParent() to rebuild the
     * output.
     */
    public final BytePipeline node;
    public final int mode;
    /**
     * Length of the pending byte run; 0 means no run is open.
     */
    public final int bytes;
    /**
     * Total bits spent up to this position, including nodes already appended.
     */
    public final int bits;

    public ParseState(BytePipeline node, int mode, int b, int bits) {
        this.node = node;
        this.mode = mode;
        this.bytes = b;
        this.bits = bits;
    }

    public ParseState advance(int bit) {
        BytePipeline node = this.node;
        int m = this.mode;
        int b = bits;

        // Latch back to mode 0 from modes 4 and 2
        if (m == 4 || m == 2) {
            int token = ModeTables.LATCH_TABLE[m][0];
            // Table entries pack the code in the low 16 bits and its bit length above bit 16.
            node = node.appendPadded(token & 0xFFFF, token >> 16);
            b += token >> 16;
            m = 0;
        }

        // Cost of one more byte in the run; starting a run or reaching 31 and 62 bytes costs extra
        int overheadCost = (bytes == 0 || bytes == 31) ? 18 : (bytes == 62) ? 9 : 8;

        ParseState result = new ParseState(node, m, 1 + bytes, b + overheadCost);
        // Close the byte run once it holds 2078 bytes
        return result.bytes == 2078 ? result.normalize(bit + 1) : result;
    }

    public ParseState normalize(int bit) {
        // Close the pending byte run, if any, ending at position bit.
        if (bytes == 0) {
            return this;
        } else {
            // The run starts bytes positions back; for example, bit 10 with 3 bytes covers
            // positions 7 to 9.
            BytePipeline newNode = node.appendWrapped(bit - bytes, bytes);
            return new ParseState(newNode, mode, 0, bits);
        }
    }

    public int getBytes() {
        return bytes;
    }

    public int getBits() {
        return bits;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Check if the cost in bits to reach this state is less than another.
     *
     * @param that the state to compare to.
     * @return true if the cost in bits of this state, plus the latch to that state's mode, is the same or less than that state's.
     */
    public boolean costsLessThan(ParseState that) {
        int latchCost = ModeTables.LATCH_TABLE[this.mode][that.getMode()] >> 16;
        int cost = this.bits + latchCost;

        // A byte run in that state that this state can't continue costs 10 more bits
        if (that.getBytes() > 0 && (this.bytes == 0 || this.bytes > that.getBytes())) {
            cost += 10;
        }

        // A tie counts as cheaper, so an equal-cost state can replace the other.
        return cost <= that.getBits();
    }

    /**
     * Create a new state by transitioning to a different mode, while encoding a character.
     *
     * @param mode the mode to transition to
     * @param c the character to encode in the mode
     * @return the new state
     */
    public ParseState transition(int mode, int c) {
        int tc = c;
        int tbits = bits;
        BytePipeline tn = this.node;

        // Step 1: Change mode if needed.
        if (mode != this.mode) {
            int latch = ModeTables.LATCH_TABLE[this.mode][mode];
            tn = tn.appendPadded(latch & 0xFFFF, latch >> 16);
            tbits += (latch >> 16);
        }

        // Step 2: Transition to new character
        int shift = (mode == 2) ? 4 : 5;
        tn = tn.appendPadded(tc, shift);
        // The new state never carries a pending byte run.
        return new ParseState(tn, mode, 0, tbits + shift);
    }

    /**
     * Create a new state by emitting the shift code for a token in the current mode,
     * followed by a 5-bit value.
     *
     * @param token index into the shift table for the current mode
     * @param id the 5-bit value to encode after the shift code
     * @return the new state
     */
    public ParseState addMatch(int token, int id) {
        int tc = token;
        BytePipeline tn = this.node;
        int tbits = bits;

        // Step 1: Emit the shift code.
        int shift = (mode == 2) ? 4 : 5;
        tn = tn.appendPadded(ModeTables.SHIFT_TABLE[mode][tc], shift);

        // Step 2: Add the value
        tn = tn.appendPadded(id, 5);
        return new ParseState(tn, mode, 0, tbits + shift + 5);
    }

    /**
     * Encode the bitrow containing this state.
     *
     * @param source byte data to reference
     * @return the bitrow encoded
     */
    public BitRow encode(byte[] source) {
        // Close any pending byte run, then write the nodes from first to last
        Deque<BytePipeline> nodeList = new LinkedList<>();
        // Nodes link from last to first, so addFirst puts them back in write order.
        for (BytePipeline bn = normalize(source.length).node; bn != null; bn = bn.getParent()) {
            nodeList.addFirst(bn);
        }
        BitRow r = new BitRow();
        for (BytePipeline bn : nodeList) {
            bn.write(r, source);
        }
        return r;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, bytes);
    }
}
