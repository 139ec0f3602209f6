/*
 * Registers the API layer's bindings into a Kodein builder: one tagged string constant and a
 * series of singleton bindings, each built by its own creator object and created at most once per
 * scope. Untyped binds let Kodein take the bound type from the singleton's created type, while
 * typed binds pair an explicit type with an optional tag. Several creators receive a tag string
 * that matches the tag of a typed bind in this same method, so renaming a tag means changing both
 * places.
 */
package ru.velvovex.android.di.data

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Singleton

internal object ApiModuleBuilder : (Kodein.Builder) -> Unit {
	override fun invoke(builder: Kodein.Builder) {
		// Bind with no type and no tag, completed by from, registers the singleton untagged under
		// its own created type; two untyped binds with the same created type would collide as
		// duplicate keys.
		val scope = builder.Bind(null, null)
		// Scope and context type shared by every singleton binding below
		val withScope = builder as Kodein.BindBuilder.WithScope<Any>
		// Every Singleton in this method passes the same null and true arguments; only the created
		// type and the creator differ between bindings.
		scope.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef1()), null, true, ApiModuleCreator1))
		val scope1 = builder.Bind(null, null)
		scope1.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef2()), null, true, ApiModuleCreator2))
		// Binds the URL string under the tag domain; creators 3 to 6 receive the same literal
		// directly instead of resolving this constant, so editing one leaves the others unchanged.
		builder.constant("domain").With(TT(ApiWithRef1()), "https:/i.api.shop.example/mobile/")
		// Typed binds register under the explicit type plus an optional tag, so callers ask for
		// that type rather than the created type.
		val scope2 = builder.Bind(TT(ApiBindRef1()), null, null)
		scope2.with(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef3()), null, true, ApiModuleCreator3("https:/i.api.shop.example/mobile/")))
		// The tag locationApi is used again at the ApiBindRef4 bind; the two do not collide
		// because a binding key includes the bound type as well as the tag.
		val scope3 = builder.Bind(TT(ApiBindRef2()), "locationApi", null)
		scope3.with(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef4()), null, true, ApiModuleCreator4("https:/i.api.shop.example/mobile/")))
		val scope4 = builder.Bind(TT(ApiBindRef3()), "global", null)
		scope4.with(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef5()), null, true, ApiModuleCreator5("https:/i.api.shop.example/mobile/")))
		val scope5 = builder.Bind(TT(ApiBindRef4()), "locationApi", null)
		// This creator gets both the URL literal and the tag string of its own bind.
		scope5.with(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef6()), null, true, ApiModuleCreator6("https:/i.api.shop.example/mobile/", "locationApi")))
		val scope6 = builder.Bind(TT(ApiBindRef5()), "ip", null)
		// The ip binding's creator is a plain object taking no constructor arguments.
		scope6.with(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef7()), null, true, ApiModuleCreator7))
		val scope7 = builder.Bind(null, null)
		// From here most untyped singletons are given the tag global, the same tag as the
		// ApiBindRef3 binding.
		scope7.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef8()), null, true, ApiModuleCreator8("global")))
		val scope8 = builder.Bind(null, null)
		scope8.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef9()), null, true, ApiModuleCreator9("global")))
		val scope9 = builder.Bind(null, null)
		scope9.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef10()), null, true, ApiModuleCreator10("global")))
		val scope10 = builder.Bind(null, null)
		scope10.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef11()), null, true, ApiModuleCreator11("global")))
		val scope11 = builder.Bind(null, null)
		scope11.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef12()), null, true, ApiModuleCreator12("global")))
		val scope12 = builder.Bind(null, null)
		scope12.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef13()), null, true, ApiModuleCreator13("global")))
		val scope13 = builder.Bind(null, null)
		scope13.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef14()), null, true, ApiModuleCreator14("global")))
		val scope14 = builder.Bind(null, null)
		scope14.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef15()), null, true, ApiModuleCreator15("global")))
		val scope15 = builder.Bind(null, null)
		scope15.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef16()), null, true, ApiModuleCreator16("global")))
		val scope16 = builder.Bind(null, null)
		scope16.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef17()), null, true, ApiModuleCreator17("global")))
		val scope17 = builder.Bind(null, null)
		scope17.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef18()), null, true, ApiModuleCreator18("global")))
		val scope18 = builder.Bind(null, null)
		scope18.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef19()), null, true, ApiModuleCreator19("global")))
		val scope19 = builder.Bind(null, null)
		scope19.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef20()), null, true, ApiModuleCreator20("global")))
		val scope20 = builder.Bind(null, null)
		scope20.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef21()), null, true, ApiModuleCreator21("global")))
		val scope21 = builder.Bind(null, null)
		scope21.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef22()), null, true, ApiModuleCreator22("global")))
		val scope22 = builder.Bind(null, null)
		scope22.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef23()), null, true, ApiModuleCreator23("global")))
		val scope23 = builder.Bind(null, null)
		scope23.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef24()), null, true, ApiModuleCreator24("global")))
		val scope24 = builder.Bind(null, null)
		scope24.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef25()), null, true, ApiModuleCreator25("global")))
		val scope25 = builder.Bind(null, null)
		scope25.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef26()), null, true, ApiModuleCreator26("global")))
		val scope26 = builder.Bind(null, null)
		scope26.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef27()), null, true, ApiModuleCreator27("global")))
		val scope27 = builder.Bind(null, null)
		scope27.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef28()), null, true, ApiModuleCreator28("global")))
		val scope28 = builder.Bind(null, null)
		scope28.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef29()), null, true, ApiModuleCreator29("global")))
		val scope29 = builder.Bind(null, null)
		// The only singleton in this run of untyped binds that receives locationApi instead of
		// global.
		scope29.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef30()), null, true, ApiModuleCreator30("locationApi")))
		val scope30 = builder.Bind(null, null)
		scope30.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef31()), null, true, ApiModuleCreator31("global")))
		val scope31 = builder.Bind(null, null)
		scope31.from(Singleton(withScope.scope, withScope.contextType, TT(ApiSingletonRef32()), null, true, ApiModuleCreator32("global")))
	}
}
