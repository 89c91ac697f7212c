/*
 * An empty class whose private constructor blocks outside instantiation.
 */
package com.sytador.model.local

class LocalStoreHelper private constructor(){

}
