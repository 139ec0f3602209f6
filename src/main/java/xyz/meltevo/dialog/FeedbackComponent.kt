package xyz.meltevo.dialog

/**
 * What the field components are handed: the per-campaign component, seen under the names each of
 * them uses. SdkComponentImpl is the only implementation; the members are the extensions in
 * ComponentBindings.kt.
 */
interface PagesHost

/**
 * These interfaces declare no members, so they only name the component type.
 */
interface PagesComponent

interface PagesComponentImpl : PagesComponent, PagesHost

interface FeedbackComponent : PagesComponentImpl
