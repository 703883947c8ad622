// Stand-in for the card-payment SDK's checkout type (an SDK no registry serves and the code never
// names further): the type PaymentBridge hands out, which the app only ever leaves null.
package checkout

class Checkout
