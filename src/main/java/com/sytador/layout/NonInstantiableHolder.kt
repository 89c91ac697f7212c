package com.sytador.layout

class NonInstantiableHolder private constructor() {

    // Public entry point that forwards to the private constructor
    constructor(marker: Byte) : this()
}
